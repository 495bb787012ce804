// Replacement for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import java.util.*;
import java.util.function.*;

public class CommandDispatcher<S> {
    private final Node<S> root = new Node<>(null, null);
    public void register(Node<S> command) { root.then(command); }

    /**
     * Brigadier's execute returns the command's int and throws CommandSyntaxException; this one
     * returns nothing and throws IllegalArgumentException.
     */
    public void execute(String line, S source) {
        Context<S> context = new Context<>(source, new HashMap<>());
        Node<S> node = root;
        for (String word : line.split(" ")) node = node.child(word, context);
        if (node.command == null) throw new IllegalArgumentException("Unknown or incomplete command: " + line);
        node.command.applyAsInt(context);
    }

    public static class Node<S> {
        private final String name;
        private final IntegerArgumentType type;
        private final List<Node<S>> children = new ArrayList<>();
        private Predicate<S> requirement = source -> true;
        private ToIntFunction<Context<S>> command;
        public Node(String name, IntegerArgumentType type) { this.name = name; this.type = type; }
        public Node<S> then(Node<S> child) { children.add(child); return this; }
        public Node<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
        public Node<S> executes(ToIntFunction<Context<S>> command) { this.command = command; return this; }

        private Node<S> child(String word, Context<S> context) {
            for (Node<S> child : children) {
                if (!child.requirement.test(context.getSource()) || child.type == null && !word.equals(child.name)) continue;
                if (child.type != null) context.arguments().put(child.name, child.type.parse(word));
                return child;
            }
            return new Node<>(null, null);
        }
    }

    public record Context<S>(S getSource, Map<String, Integer> arguments) {}
}
