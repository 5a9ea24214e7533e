// Stand-in for Minecraft's EndCrystalEntity.
package net.minecraft;

public class class_1511 extends class_1297 {
    public int field_7034 = new java.util.Random().nextInt(100000);

    /**
     * The world argument is ignored, unlike Minecraft, which keeps it on the entity.
     */
    public class_1511(class_1937 world, double x, double y, double z) { super(x, y, z); }
    public void method_5773() { super.method_5773(); field_7034++; }
}
