package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for Forge's RegisterEvent (not served here): posted on a mod's bus for one registry, it
 * takes the values registered for that registry under the mod's namespace.
 */
public class RegisterEvent {
    private final ForgeRegistries.RegistryKey<?> registryKey;
    private final String namespace;
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public RegisterEvent(ForgeRegistries.RegistryKey<?> registryKey, String namespace) {
        this.registryKey = registryKey;
        this.namespace = namespace;
    }

    public <T> void register(ForgeRegistries.RegistryKey<T> registryKey, Consumer<RegisterHelper<T>> consumer) {
        if (registryKey == this.registryKey)
            consumer.accept((path, value) -> entries.put(namespace + ":" + path, value));
    }

    /** The registry's values by name ({@code namespace:path}), in the order they came. */
    public Map<String, Object> entries() {
        return entries;
    }

    public interface RegisterHelper<T> {
        void register(String path, T value);
    }
}
