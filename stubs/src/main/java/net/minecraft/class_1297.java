// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    static int lastId;
    int id = ++lastId, field_6012;
    final class_2338 pos;

    class_1297(double x, double y, double z) { pos = new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public int method_5628() { return id; }
    public void method_5838(int id) { this.id = id; }
    public class_2338 method_24515() { return pos; }
    /**
     * Only counts age, unlike Minecraft's tick, which also moves and updates the entity.
     */
    public void method_5773() { field_6012++; }
    public enum class_5529 { field_26999 } // DISCARDED
}
