/*
 * Reports whether every listed permission passes its check, and an empty array returns true.
 */
package com.lorrira.webview;

import android.content.Context;

import compat.PlatformCompat;

public final class PermissionHelper {
   public static boolean hasPermissions(Context context, String[] permissions) {
      int i = 0;

      for(int count = permissions.length; i < count; ++i) {
         // Any result other than 0 stops the loop and returns false.
         if (PlatformCompat.checkSelfPermission(context, permissions[i]) != 0) {
            return false;
         }
      }

      return true;
   }
}
