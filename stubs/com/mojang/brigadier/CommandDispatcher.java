// Replacement for Brigadier's dispatcher: a tree of literal words and integer arguments.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import java.util.*;
import java.util.function.*;

public class CommandDispatcher<S> {
    private final Node<S> root = new Node<>(null, null);

    public void register(Node<S> command) { root.then(command); }

    // Runs the command that the words lead to; a line that fails throws with its reason.
    public int execute(String line, S source) {
        Map<String, Integer> arguments = new HashMap<>();
        Optional<Node<S>> node = Optional.of(root);
        for (String word : line.trim().split(" +"))
            node = node.flatMap(parent -> parent.children.stream().filter(child -> child.requirement.test(source) && child.accepts(word, arguments)).findFirst());
        return node.map(found -> found.command).orElseThrow(() -> new IllegalArgumentException("Unknown or incomplete command: " + line))
                .applyAsInt(new Context<>(source, arguments));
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

        private boolean accepts(String word, Map<String, Integer> arguments) {
            if (type == null) return word.equals(name);
            arguments.put(name, type.parse(word));
            return true;
        }
    }

    public record Context<S>(S source, Map<String, Integer> arguments) {
        public S getSource() { return source; }
    }
}
