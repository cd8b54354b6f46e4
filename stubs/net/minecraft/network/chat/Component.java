// Stand-in for the game's chat text: a literal text or a translation key, shown untranslated.
package net.minecraft.network.chat;

public record Component(String text) {

    public static Component literal(String text) {
        return new Component(text);
    }

    public static Component translatable(String key) {
        return new Component(key);
    }

    public static Component empty() {
        return new Component("");
    }

    public String getString() {
        return text;
    }
}
