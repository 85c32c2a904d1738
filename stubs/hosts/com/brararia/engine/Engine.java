package com.brararia.engine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the game's native (C++) engine, which is not in the project. The shadows in this
 * package implement the glue's {@code native} methods: each records its call here, with its
 * arguments, and logs it; where a native returns a value, it answers from {@link #settings},
 * which a run or test sets.
 */
public final class Engine {
  private static final Logger LOG = LoggerFactory.getLogger(Engine.class);

  /** Each native call, as "name arg1 arg2 ...", in order. */
  public static final List<String> calls = new ArrayList<>();
  /** Answers of the natives that return a value, by name (see each shadow). */
  public static final Map<String, Object> settings = new HashMap<>();

  private Engine() {
  }

  public static synchronized void record(String name, Object... args) {
    StringBuilder call = new StringBuilder(name);
    for (Object arg : args)
      call.append(' ').append(arg);
    calls.add(call.toString());
    LOG.info("engine: {}", call);
  }

  public static synchronized List<String> calls() {
    return new ArrayList<>(calls);
  }

  @SuppressWarnings("unchecked")
  public static <T> T setting(String name, T otherwise) {
    Object value = settings.get(name);
    return value == null ? otherwise : (T) value;
  }

  public static synchronized void reset() {
    calls.clear();
    settings.clear();
  }
}
