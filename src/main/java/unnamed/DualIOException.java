/*
 * Runtime exception that wraps an IOException and can record a second one. Until setSecondary is
 * called, secondary is the same object as primary; each later secondary is attached to primary as
 * a suppressed exception.
 */
package unnamed;

import kotlin.ExceptionsKt;

import java.io.IOException;

public final class DualIOException extends RuntimeException {
   public IOException primary;
   public IOException secondary;

   public DualIOException(IOException primary) {
      super(primary);
      this.primary = primary;
      this.secondary = this.primary;
   }

   public IOException getPrimary() {
      return this.primary;
   }

   public IOException getSecondary() {
      return this.secondary;
   }

   public void setSecondary(IOException secondary) {
      ExceptionsKt.addSuppressed(this.primary, secondary);
      this.secondary = secondary;
   }
}
