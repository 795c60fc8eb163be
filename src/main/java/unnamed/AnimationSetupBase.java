package unnamed;

import java.io.Serializable;

public abstract class AnimationSetupBase<R> implements Function<R>, Serializable {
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
        String rendered = LambdaRenderer.renderLambdaToString(this);
        NullChecks.checkExpressionNotNull(rendered, "renderLambdaToString(this)");
        return rendered;
    }
}
