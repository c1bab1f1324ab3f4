/*
 * Stand-in for the app's native library agudsiexjs3Y70Mex, which cannot be had. It exports only the
 * functions the Kotlin code calls. The keys are plain, distinct names, and url() is the panel's base
 * URL taken from a setting that points at this machine: the Java system property
 * drarevia.panel.url, else the environment variable DRAREVIA_PANEL_URL, else a loopback default.
 */
#include <jni.h>
#include <stdlib.h>

#define DEFAULT_PANEL_URL "http://127.0.0.1:8686/api/"

static jstring str(JNIEnv *env, const char *s) { return (*env)->NewStringUTF(env, s); }

static jstring panel_url(JNIEnv *env) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring)(*env)->CallStaticObjectMethod(env, system, get, str(env, "drarevia.panel.url"));
    if (value != NULL) return value;
    const char *fromEnv = getenv("DRAREVIA_PANEL_URL");
    return str(env, fromEnv != NULL ? fromEnv : DEFAULT_PANEL_URL);
}

#define MAIN(name) Java_com_drarevia_expert_Controller_MainPage_MainActivity_##name

JNIEXPORT jstring JNICALL MAIN(url)(JNIEnv *env, jobject self) { return panel_url(env); }
JNIEXPORT jstring JNICALL MAIN(d1)(JNIEnv *env, jobject self) { return str(env, "act_marker"); }
JNIEXPORT jstring JNICALL MAIN(d2)(JNIEnv *env, jobject self) { return str(env, "user_code"); }
JNIEXPORT jstring JNICALL MAIN(d4)(JNIEnv *env, jobject self) { return str(env, "days_left"); }
JNIEXPORT jstring JNICALL MAIN(d5)(JNIEnv *env, jobject self) { return str(env, "server_link"); }
JNIEXPORT jstring JNICALL MAIN(d6)(JNIEnv *env, jobject self) { return str(env, "d6_key"); }
JNIEXPORT jstring JNICALL MAIN(fuver)(JNIEnv *env, jobject self) { return str(env, "fuver-activated-1"); }

JNIEXPORT jstring JNICALL Java_com_drarevia_expert_Controller_ServerList_ServerListActivity_url(JNIEnv *env, jobject self) {
    return panel_url(env);
}

JNIEXPORT jstring JNICALL Java_com_drarevia_expert_Model_Model_serverlist_SendData_d5(JNIEnv *env, jobject self) {
    return str(env, "server_link");
}
