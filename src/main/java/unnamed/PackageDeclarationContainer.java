package unnamed;

import kotlin.reflect.KDeclarationContainer;

/** The declarations of a package, as opposed to those of a class. */
public interface PackageDeclarationContainer extends KDeclarationContainer {
}
