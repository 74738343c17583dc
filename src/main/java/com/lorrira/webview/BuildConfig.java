package com.lorrira.webview;

public final class BuildConfig {
}
