// Stand-in for Minecraft 1.12.2's TextFormatting, not the real one: prints as the game's
// section-sign formatting code.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_AQUA('3'), GRAY('7'), DARK_GRAY('8');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
