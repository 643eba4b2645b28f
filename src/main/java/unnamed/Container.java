package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * The dependency container the factories read from: a Koin scope.
 */
public final class Container {
    public final Scope scope;

    public Container(Scope scope) {
        // All lookups go through this scope; Koin fails any lookup after the scope is closed.
        this.scope = scope;
    }

    // Koin's Scope.get: the instance its definition gives for the type; throws when none is registered.
    public Object resolve(KClass<?> type, Qualifier qualifier, Function0<? extends ParametersHolder> parameters) {
        return scope.get(type, qualifier, parameters);
    }
}
