package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ClassTokens {
    // The Kotlin class of a Java class, which is what Koin looks types up by.
    public static <T> KClass<T> of(Class<T> type) {
        // Calls for the same Java class give equal KClass values, so lookups match registrations.
        return JvmClassMappingKt.getKotlinClass(type);
    }
}
