// Stand-in for Compose ui-text's EmojiSupportMatch (the part of PlatformParagraphStyle that lerp
// picks discretely; it carries no data here).
package unnamed;

public final class LerpPlaceholder {
}
