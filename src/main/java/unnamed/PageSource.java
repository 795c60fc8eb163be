/*
 * Source of pages: getPages takes a Kotlin Continuation, beside emptiness, count and release
 * methods.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

public interface PageSource {

  @Nullable2
  Object getPages(@NotNull Continuation<? super Unit> continuation);
  
  boolean isEmpty();
  
  int getPageCount();
  
  void release();
}
