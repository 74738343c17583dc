/*
 * Stand-in for the app's native core (libexample_rpgmaker_builder_lib), which can't be had here.
 * It logs what it receives through android.util.Log (tag "native") and lets every URL load.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

static const char *chars(JNIEnv *env, jstring s) {
    return s == NULL ? "null" : (*env)->GetStringUTFChars(env, s, NULL);
}

static void release(JNIEnv *env, jstring s, const char *c) {
    if (s != NULL) {
        (*env)->ReleaseStringUTFChars(env, s, c);
    }
}

static void logText(JNIEnv *env, const char *format, ...) {
    char text[4096];
    va_list args;
    va_start(args, format);
    vsnprintf(text, sizeof text, format, args);
    va_end(args);
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "native"), (*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_com_lorrira_webview_Ipc_ipc(JNIEnv *env, jobject self, jstring url, jstring message) {
    const char *u = chars(env, url), *m = chars(env, message);
    logText(env, "ipc url=%s message=%s", u, m);
    release(env, url, u);
    release(env, message, m);
}

JNIEXPORT void JNICALL Java_com_lorrira_webview_RustWebView_onEval(JNIEnv *env, jobject self, jint id, jstring result) {
    const char *r = chars(env, result);
    logText(env, "onEval id=%d result=%s", (int) id, r);
    release(env, result, r);
}

JNIEXPORT jboolean JNICALL Java_com_lorrira_webview_RustWebView_shouldOverride(JNIEnv *env, jobject self, jstring url) {
    const char *u = chars(env, url);
    logText(env, "shouldOverride url=%s", u);
    release(env, url, u);
    return JNI_FALSE;
}
