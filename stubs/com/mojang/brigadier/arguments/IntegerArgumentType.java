// Replacement for Brigadier's integer argument: a whole number within bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.Context;

public record IntegerArgumentType(int min, int max) {
    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
    public static int getInteger(Context<?> context, String name) { return context.arguments().get(name); }

    public int parse(String word) {
        int value;
        try { value = Integer.parseInt(word); } catch (NumberFormatException e) { throw new IllegalArgumentException("Expected an integer, found " + word); }
        if (value < min || value > max) throw new IllegalArgumentException("Integer must be between " + min + " and " + max + ", found " + value);
        return value;
    }
}
