// Stand-in for the Novate HTTP library (com.tamic.novate, not served by any registry): finds the
// type argument T of a callback such as NovateUtils.setRequestReturn<T>.
package com.tamic.novate.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReflectionUtil {

    private ReflectionUtil() {
    }

    /** The generic interfaces of the object's class, or of its nearest superclass that has some. */
    public static Type[] getParameterizedTypeswithInterfaces(Object object) {
        for (Class<?> type = object == null ? null : object.getClass(); type != null; type = type.getSuperclass()) {
            Type[] interfaces = type.getGenericInterfaces();
            if (interfaces.length > 0) {
                return interfaces;
            }
        }
        return new Type[0];
    }

    /** The type arguments of those of the types that are parameterized. */
    public static List<Type> methodHandler(Type[] types) {
        List<Type> arguments = new ArrayList<>();
        for (Type type : types) {
            if (type instanceof ParameterizedType) {
                Collections.addAll(arguments, ((ParameterizedType) type).getActualTypeArguments());
            }
        }
        return arguments;
    }

    /** A new instance of the type's class, made with its no-argument constructor. */
    public static Object newInstance(Type type) {
        Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        try {
            Constructor<?> constructor = ((Class<?>) raw).getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("no instance of " + type, e);
        }
    }
}
