package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
@RetentionSpec(RetentionKind.BINARY)
@InlinedMarker
@UsageWarning(level = UsageWarning.Level.WARNING)
public @interface DeprecatedMarker {}
