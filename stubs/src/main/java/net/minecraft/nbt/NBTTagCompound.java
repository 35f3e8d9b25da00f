// Stand-in for Minecraft 1.12.2's NBTTagCompound, not the real one: tags held by key.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<>();

    /** hasKey */
    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    /** setTag */
    public void func_74782_a(String key, NBTTagCompound value) {
        tags.put(key, value);
    }

    /** getCompoundTag: an empty compound when the key holds none. */
    public NBTTagCompound func_74775_l(String key) {
        Object tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public void setString(String key, String value) {
        tags.put(key, value);
    }

    /** An empty string when the key holds none. */
    public String getString(String key) {
        Object tag = tags.get(key);
        return tag instanceof String ? (String) tag : "";
    }
}
