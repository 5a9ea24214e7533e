// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.*;

public abstract class class_437 {
    final List<class_4185> children = new ArrayList<>();
    public class_310 field_22787;
    public int field_22789;

    /**
     * The title is dropped, unlike Screen, which stores it.
     */
    protected class_437(class_2561 title) {}
    protected void method_25426() {}
    public void method_25423(class_310 client, int width, int height) { field_22787 = client; field_22789 = width; children.clear(); method_25426(); }
    protected void method_37063(class_4185 child) { children.add(child); }
    public List<class_4185> method_25396() { return children; }
    public void method_25419() { field_22787.method_1507(null); }
}
