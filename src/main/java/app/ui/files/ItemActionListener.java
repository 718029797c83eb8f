/*
 * Sends a clicked list item's open, share or delete request to the adapter's listener, passing the
 * position stored when this listener was built.
 */
package app.ui.files;

import android.view.View;

public final class ItemActionListener implements View.OnClickListener {
   public final int action;
   /**
    * Fixed at construction, so a click always reports this stored value even if the item later
    * moves in the list.
    */
   public final int position;
   public final Object holder;

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         ((FileAdapter)this.holder).getListener().onOpen(this.position);
         return;
      case 1:
         ((FileAdapter)this.holder).getListener().onShare(this.position);
         return;
      case 2:
         ((FileAdapter)this.holder).getListener().onDelete(this.position);
         return;
      default:
         throw null;
      }
   }

   public ItemActionListener(int action, int position, Object holder) {
      this.action = action;
      this.position = position;
      this.holder = holder;
   }
}
