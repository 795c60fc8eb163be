/*
 * Mutable Kotlin property reference whose get and set invoke the reflected getter and setter on
 * the receiver passed in. Unless a receiver is supplied, the constructors pass no bound receiver.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.reflect.KDeclarationContainer;
import kotlin.SinceKotlin;

public class PropertyAccessor2 extends MutablePropertyReference1 {
    @Override
    public Object get(Object receiver) {
        return this.getGetter().call(receiver);
    }

    @Override
    public void set(Object receiver, Object value) {
        this.getSetter().call(receiver, value);
    }

    /**
     * owner must be a ClassBasedDeclarationContainer or the cast throws; flags becomes 1 unless
     * owner is a PackageDeclarationContainer.
     */
    public PropertyAccessor2(KDeclarationContainer owner, String name, String signature) {
        super(CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer) owner).getJClass(), name, signature,
                !(owner instanceof PackageDeclarationContainer) ? 1 : 0);
    }

    @SinceKotlin(version = "1.4")
    public PropertyAccessor2(Class owner, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @SinceKotlin(version = "1.4")
    public PropertyAccessor2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
