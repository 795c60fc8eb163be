/*
 * Base for function objects that report the fixed arity given at construction and describe
 * themselves as text through Kotlin's lambda renderer.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

import java.io.Serializable;
import org.jetbrains.annotations.NotNull;

public abstract class AnimationSetupBase<R> implements FunctionBase<R>, Serializable {
    private final int arity;

    public AnimationSetupBase(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    @NotNull
    public String toString() {
        String rendered = Reflection.renderLambdaToString(this);
        // The rendered text goes through AdLogger.checkNotNullExpressionValue, labelled with the
        // expression that produced it, before being returned.
        AdLogger.checkNotNullExpressionValue(rendered, "renderLambdaToString(this)");
        return rendered;
    }
}
