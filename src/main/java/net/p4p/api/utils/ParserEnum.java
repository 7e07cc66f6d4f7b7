package net.p4p.api.utils;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Turns the names, codes and ordinals of the data back into enum constants.
 */
public class ParserEnum {

    /**
     * The constant with this name, in any case; an unknown name is an error of the data.
     */
    public static <E extends Enum<E>> E parse(Class<E> type, String name) {
        return Enum.valueOf(type, name.toUpperCase(Locale.ENGLISH));
    }

    /**
     * The constant whose method of this name returns the value; an unknown value is an error of
     * the data.
     */
    public static <E extends Enum<E>> E parse(Class<E> type, String value, String methodName) {
        for (E constant : type.getEnumConstants()) {
            if (value.equals(String.valueOf(invoke(constant, methodName)))) return constant;
        }
        throw new IllegalArgumentException("No " + type.getSimpleName() + " with " + methodName + " " + value);
    }

    /**
     * The constant whose method of this name returns the number, or null when none does.
     */
    public static <E extends Enum<E>> E parse(Class<E> type, long value, String methodName) {
        for (E constant : type.getEnumConstants()) {
            Object result = invoke(constant, methodName);
            if (result instanceof Number && ((Number) result).longValue() == value) return constant;
        }
        return null;
    }

    /**
     * The constant stored by this ordinal, or null when there is none.
     */
    public static <E extends Enum<E>> E parse(Class<E> type, long ordinal) {
        E[] constants = type.getEnumConstants();
        return ordinal >= 0 && ordinal < constants.length ? constants[(int) ordinal] : null;
    }

    private static Object invoke(Object target, String methodName) {
        try {
            Method method = target.getClass().getMethod(methodName);
            return method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
