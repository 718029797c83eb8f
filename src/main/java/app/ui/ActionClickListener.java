/*
 * Handles clicks for three kinds of buttons, chosen by the action code given at construction; the
 * target is cast to a different type for each code, so each code must be paired with the matching
 * target. Code 0 shows the main dialog, code 1 logs an event and opens the downloaded-files
 * screen, and code 2 clears a dialog's text field.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.dialog.MainDialog;
import app.ui.binding.DialogBinding;

import com.videodownloader.freehdvideo.downloader.ui.DownloadedFilesActivity;
import com.videodownloader.freehdvideo.downloader.ui.MainActivity;

public final class ActionClickListener implements View.OnClickListener {
   public final int action;
   public final Object target;

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         (new MainDialog((MainActivity)this.target, false)).show();
         return;
      case 1:
         // Code 1 needs the tracker to be set first; when it is null, no screen opens and an
         // uninitialized-property exception is raised instead.
         AnalyticsTracker tracker = ((MainActivity)this.target).analyticsTracker;
         if (tracker != null) {
            tracker.logEvent("DownloadFiles", "DownloadFiles");
            Activity activity = (MainActivity)this.target;
            activity.startActivity(new Intent(activity, DownloadedFilesActivity.class));
            return;
         }

         // lateinit property was never initialized
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("analytics");
         throw null;
      case 2:
         ((DialogBinding)this.target).editText.setText("");
         return;
      default:
         throw null;
      }
   }

   public ActionClickListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }
}
