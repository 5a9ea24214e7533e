// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 {
    /**
     * Hands start with a null item, where Minecraft holds ItemStack.EMPTY.
     */
    final class_1799[] hands = {new class_1799(null), new class_1799(null)};

    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }
}
