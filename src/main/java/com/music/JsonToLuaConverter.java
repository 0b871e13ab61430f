/*
 * Converts a parsed JSON object into a tree of LuaJ tables by recursion. objectToLua and
 * arrayToLua each build one table per container and pass every member to valueToLua. valueToLua
 * checks the member's runtime type and calls back into them for nested objects and arrays.
 */
package com.music;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;

/**
 * Turns parsed JSON into Lua values: objects become tables, arrays 1-based tables, JSON null nil.
 */
public class JsonToLuaConverter {

    public static LuaValue objectToLua(JSONObject object) {
        LuaTable table = new LuaTable();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            table.set(key, valueToLua(object.opt(key)));
        }
        return table;
    }

    private static LuaValue arrayToLua(JSONArray array) {
        LuaTable table = new LuaTable();
        for (int i = 0; i < array.length(); i++) {
            // Index i of the JSON array is stored under key i + 1, so ["a", "b"] becomes {[1]="a",
            // [2]="b"}.
            table.set(i + 1, valueToLua(array.opt(i)));
        }
        return table;
    }

    private static LuaValue valueToLua(Object value) {
        if (value instanceof JSONObject) {
            return objectToLua((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return arrayToLua((JSONArray) value);
        }
        if (value instanceof Number) {
            // a whole number that fits an int comes back as a Lua integer
            return LuaValue.valueOf(((Number) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return LuaValue.valueOf((Boolean) value);
        }
        // Setting a key to nil stores nothing in a Lua table, so an object member whose value is
        // JSON null is absent from the result. A null inside an array leaves a gap in the
        // numbering.
        if (value == null || value == JSONObject.NULL) {
            return LuaValue.NIL;
        }
        // Strings and any other type end up here as their toString text.
        return LuaValue.valueOf(value.toString());
    }
}
