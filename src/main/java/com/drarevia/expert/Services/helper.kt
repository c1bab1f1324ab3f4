package com.drarevia.expert.Services

/**
 * Holder of MainActivity's shared functions; MainActivity keeps one in functionHelper.
 */
class helper
