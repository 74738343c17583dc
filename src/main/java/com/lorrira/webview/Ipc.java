/*
 * Exposes postMessage to page JavaScript and forwards each message, with the client's url field,
 * to the native ipc method. That method comes from a library loaded when the class initializes.
 */
package com.lorrira.webview;

import android.webkit.JavascriptInterface;

public final class Ipc {
   public final RustWebViewClient webViewClient;

   static {
      System.loadLibrary("example_rpgmaker_builder_lib");
   }

   public Ipc(RustWebViewClient webViewClient) {
      this.webViewClient = webViewClient;
   }

   private final native void ipc(String url, String message);

   @JavascriptInterface
   public final void postMessage(String message) {
      // Null messages are dropped without reaching native code.
      if (message != null) {
         this.ipc(this.webViewClient.url, message);
      }
   }

   public static final class Companion {
   }
}
