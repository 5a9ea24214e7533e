// Stand-in for Minecraft's ButtonWidget.
package net.minecraft;

public class class_4185 {
    final class_4241 onPress;
    class_2561 message;

    class_4185(class_2561 message, class_4241 onPress) { this.message = message; this.onPress = onPress; }
    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return () -> new class_4185(message, onPress); }
    public void method_25306() { onPress.onPress(this); }
    public void method_25355(class_2561 message) { this.message = message; }
    public interface class_4241 { void onPress(class_4185 button); } // PressAction

    public interface class_7840 { // Builder
        class_4185 method_46431();
        /**
         * Position and size are ignored, unlike ButtonWidget.Builder.
         */
        default class_7840 method_46434(int x, int y, int width, int height) { return this; }
    }
}
