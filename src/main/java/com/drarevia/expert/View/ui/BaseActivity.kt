package com.drarevia.expert.View.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's screens that carry their own toolbar.
 */
open class BaseActivity : AppCompatActivity()
