// Replacement for Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.Context;

public record IntegerArgumentType(int min, int max) {
    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
    public static int getInteger(Context<?> context, String name) { return context.arguments().get(name); }

    public int parse(String word) {
        long value = word.matches("-?\\d{1,18}") ? Long.parseLong(word) : Long.MIN_VALUE;
        // Brigadier throws CommandSyntaxException here instead.
        if (value < min || value > max) throw new IllegalArgumentException("Expected an integer from " + min + " to " + max + ", found " + word);
        return (int) value;
    }
}
