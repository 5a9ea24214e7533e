// Stand-in for Minecraft's Entity: id, block, and an age (field_6012) that goes up each tick.
package net.minecraft;

public class class_1297 {
    private static int lastId;
    private int id = ++lastId;
    private int field_6012;
    private final class_2338 pos;

    protected class_1297(double x, double y, double z) { pos = new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public int method_5628() { return id; }
    public void method_5838(int id) { this.id = id; }
    public class_2338 method_24515() { return pos; }
    public void method_5773() { field_6012++; }

    public enum class_5529 { field_26999 } // RemovalReason.DISCARDED
}
