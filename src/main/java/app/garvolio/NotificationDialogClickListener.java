/*
 * Turns a click on any dialog button into a notification permission request: which is ignored, so
 * every button wired to this listener calls requestPermission on the observer.
 */
package app.garvolio;

import android.content.DialogInterface;

import com.evlanix.massreadings.ui.NotificationObserver;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationDialogClickListener implements android.content.DialogInterface.OnClickListener {
   public final NotificationObserver notificationObserver;

   public NotificationDialogClickListener(NotificationObserver notificationObserver) {
      this.notificationObserver = notificationObserver;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      NotificationObserver observer = this.notificationObserver;
      Intrinsics.checkNotNullParameter(observer, "this$0");
      observer.requestPermission();
   }
}
