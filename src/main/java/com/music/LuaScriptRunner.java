/*
 * Hosts one Lua interpreter in static state and calls named functions in the loaded script to
 * search, page results and fetch links. initScript must run first: it creates the globals, runs
 * the script text from LuaLoader and registers a JSON decoder. The other methods look up their
 * function in those globals, call it with strings and return the result as text. Each call records
 * its timing and output in lastLog and prints the timing, and any failure is printed and turned
 * into an empty string.
 */
package com.music;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.OneArgFunction;
import org.luaj.vm2.lib.jse.JsePlatform;

public abstract class LuaScriptRunner {

    /**
     * Replaced by each initScript call and null until the first one, which makes the lookups below
     * throw and return empty strings.
     */
    public static Globals luaGlobals;
    public static String lastLog;

    public static String initScript(Context context){
        try {
            long timeStart = System.currentTimeMillis();

            luaGlobals = JsePlatform.standardGlobals();
            String code = LuaLoader.luaCode;
            LuaValue chunk = luaGlobals.load(code);
            // Running the chunk executes the script's top-level code, which defines the functions
            // looked up later, and its return value becomes initScript's result.
            LuaValue valueDefault = chunk.call();
            // lets the script turn a JSON string into a Lua value
            luaGlobals.set("getJsonDecodeLast", new OneArgFunction() {
                @Override
                public LuaValue call(LuaValue value) {
                    String json = value.toString();

                    JSONObject jsonObject = null;
                    try {
                        // Only a JSON object is accepted; an array or other text makes this throw,
                        // and the error reaches the Lua call as a RuntimeException.
                        jsonObject = new JSONObject(json);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }

                    return JsonToLuaConverter.objectToLua(jsonObject);
                }});
            String result = valueDefault+"";
            long timeEnd = System.currentTimeMillis();
            // toMillis on a millisecond value returns it unchanged, so this is just the elapsed
            // time.
            long distancetime = TimeUnit.MILLISECONDS.toMillis(timeEnd - timeStart);
            System.out.println("ResultLua: Distant time init script lua: "+distancetime+" miliseconds");
            lastLog = "ResultLua: Distant time init script lua: "+distancetime+" miliseconds";
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    public static String fetchNextPage(String baseUrl, String jsonRequest) {
        long timeStart = System.currentTimeMillis();
        try {
            LuaValue getNextPageFunc = luaGlobals.get(LuaValue.valueOf("getNextPage"));
            // Both arguments go to the script as Lua strings, and the cast assumes the function
            // returns one value.
            LuaValue result = (LuaValue) getNextPageFunc.invoke(new LuaValue[]{LuaValue.valueOf(baseUrl), LuaValue.valueOf(jsonRequest)});
            long timeEnd = System.currentTimeMillis();
            long distancetime = TimeUnit.MILLISECONDS.toMillis(timeEnd - timeStart);
            System.out.println("ResultLua: Distant time to search youtube in script lua: "+distancetime+" miniseconds");
            lastLog = "ResultLua for keyword: \n: Distant time to search next youtube in script lua: "+distancetime+" miliseconds";
            String f = result+"";
            lastLog += "\n Result search: " + result;

            return f;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String searchYoutube(String keyword) {
        long timeStart = System.currentTimeMillis();
        try {
            LuaValue searchFunc = luaGlobals.get(LuaValue.valueOf("search"));
            // A missing search function is a nil value, and invoking it throws, which the catch
            // turns into an empty string.
            LuaValue result = (LuaValue) searchFunc.invoke(new LuaValue[]{LuaValue.valueOf(keyword)});
            long timeEnd = System.currentTimeMillis();
            long distancetime = TimeUnit.MILLISECONDS.toMillis(timeEnd - timeStart);
            System.out.println("ResultLua: Distant time to search youtube in script lua: "+distancetime+" miniseconds");
            lastLog = "ResultLua for keyword: " + keyword + "\n: Distant time to search youtube in script lua: "+distancetime+" miliseconds";
            String f = result+"";
            lastLog += "\n Result search: " + result;

            return f;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String fetchLinks(String videoID) {

        long timeStart = System.currentTimeMillis();
        try {
            LuaValue getAgainAllLinksIgnoreCache = luaGlobals.get(LuaValue.valueOf("getAgainAllLinksIgnoreCache"));
            LuaValue result = (LuaValue) getAgainAllLinksIgnoreCache.invoke(new LuaValue[]{LuaValue.valueOf(videoID)});
            long timeEnd = System.currentTimeMillis();
            long distancetime = TimeUnit.MILLISECONDS.toMillis(timeEnd - timeStart);
            System.out.println("ResultLua: Distant time to run function in script lua: "+distancetime+" miniseconds");
            lastLog = "ResultLua for videoId: "
                    + videoID +"\nDistant time to run function in script lua: "+distancetime+" miliseconds";
            String f = result+"";
            lastLog += "\n Links: "+result+"";

            return f;
        } catch (Exception e) {
            e.printStackTrace();
        }


        return "";
    }

}
