/*
 * Shared singleton that exposes Preset.STANDARD as the default preset.
 */
package unnamed;

public final class DefaultsHolder {

    public static final DefaultsHolder INSTANCE = new DefaultsHolder();

    public static final Preset DEFAULT = Preset.STANDARD;
}
