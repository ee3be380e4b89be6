// Stand-in for the Realtime Database client: maps values read from the local JSON file into Java/Kotlin classes.
package com.google.firebase.database;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The real client's rules: Object keeps the plain value; String, Boolean and the number types
 * accept only matching values (numbers convert between Integer, Long and Double when in range);
 * List&lt;T&gt; and Map&lt;String, T&gt; through a GenericTypeIndicator; enums by name; other
 * classes as beans through a no-argument constructor, setters and fields, keyed by
 * {@link PropertyName} or the bean name. Unknown keys are skipped, with a warning unless the
 * class has {@link IgnoreExtraProperties}. Keys missing from the data keep the constructor's
 * defaults.
 */
final class ClassMapper {
    private static final String LOG_TAG = "ClassMapper";
    private static final Map<Class<?>, BeanMapper<?>> mappers = new ConcurrentHashMap<>();

    private ClassMapper() {
    }

    @SuppressWarnings("unchecked")
    static <T> T convertToClass(Object value, Class<T> clazz) {
        return (T) deserializeToClass(value, clazz, "");
    }

    @SuppressWarnings("unchecked")
    static <T> T convertToType(Object value, GenericTypeIndicator<T> typeIndicator) {
        Type superType = typeIndicator.getClass().getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)
                || !((ParameterizedType) superType).getRawType().equals(GenericTypeIndicator.class)) {
            throw new DatabaseException("Not a direct subclass of GenericTypeIndicator: " + superType);
        }
        Type type = ((ParameterizedType) superType).getActualTypeArguments()[0];
        return (T) deserializeToType(value, type, "");
    }

    private static Object deserializeToType(Object o, Type type, String path) {
        if (o == null) {
            return null;
        } else if (type instanceof ParameterizedType) {
            return deserializeToParameterizedType(o, (ParameterizedType) type, path);
        } else if (type instanceof Class) {
            return deserializeToClass(o, (Class<?>) type, path);
        } else if (type instanceof WildcardType) {
            WildcardType wildcard = (WildcardType) type;
            if (wildcard.getLowerBounds().length > 0) {
                throw error(path, "Generic lower-bounded wildcard types are not supported");
            }
            return deserializeToType(o, wildcard.getUpperBounds()[0], path);
        } else if (type instanceof TypeVariable) {
            throw error(path, "Generic type variables are not supported: " + type);
        } else if (type instanceof GenericArrayType) {
            throw error(path, "Generic Arrays are not supported, please use Lists instead");
        }
        throw error(path, "Unknown type encountered: " + type);
    }

    private static Object deserializeToParameterizedType(Object o, ParameterizedType type, String path) {
        Class<?> rawType = (Class<?>) type.getRawType();
        if (List.class.isAssignableFrom(rawType)) {
            if (!(o instanceof List)) {
                throw error(path, "Expected a List while deserializing, but got a " + o.getClass());
            }
            Type elementType = type.getActualTypeArguments()[0];
            List<Object> result = new ArrayList<>();
            List<?> list = (List<?>) o;
            for (int i = 0; i < list.size(); i++) {
                result.add(deserializeToType(list.get(i), elementType, path + "/" + i));
            }
            return result;
        } else if (Map.class.isAssignableFrom(rawType)) {
            Type keyType = type.getActualTypeArguments()[0];
            if (!keyType.equals(String.class)) {
                throw error(path, "Only Maps with string keys are supported, but found Map with key type " + keyType);
            }
            Type valueType = type.getActualTypeArguments()[1];
            Map<String, Object> result = new HashMap<>();
            for (Map.Entry<String, Object> entry : expectMap(o, path).entrySet()) {
                result.put(entry.getKey(), deserializeToType(entry.getValue(), valueType, path + "/" + entry.getKey()));
            }
            return result;
        } else if (Collection.class.isAssignableFrom(rawType)) {
            throw error(path, "Collections are not supported, please use Lists instead");
        }
        return convertBean(o, rawType, path);
    }

    private static Object deserializeToClass(Object o, Class<?> clazz, String path) {
        if (o == null) {
            return null;
        } else if (clazz.isPrimitive() || Number.class.isAssignableFrom(clazz)
                || Boolean.class.equals(clazz) || Character.class.equals(clazz)) {
            return deserializeToPrimitive(o, clazz, path);
        } else if (String.class.equals(clazz)) {
            if (o instanceof String) {
                return o;
            }
            throw error(path, "Failed to convert value of type " + o.getClass().getName() + " to String");
        } else if (clazz.isArray()) {
            throw error(path, "Converting to Arrays is not supported, please use Lists instead");
        } else if (clazz.getTypeParameters().length > 0) {
            throw error(path, "Class " + clazz.getName()
                    + " has generic type parameters, please use GenericTypeIndicator instead");
        } else if (clazz.equals(Object.class)) {
            return o;
        } else if (clazz.isEnum()) {
            return deserializeToEnum(o, clazz, path);
        }
        return convertBean(o, clazz, path);
    }

    private static Object deserializeToPrimitive(Object o, Class<?> clazz, String path) {
        if (Integer.class.equals(clazz) || int.class.equals(clazz)) {
            return convertInteger(o, path);
        } else if (Boolean.class.equals(clazz) || boolean.class.equals(clazz)) {
            if (o instanceof Boolean) {
                return o;
            }
            throw error(path, "Failed to convert value of type " + o.getClass().getName() + " to boolean");
        } else if (Double.class.equals(clazz) || double.class.equals(clazz)) {
            return convertDouble(o, path);
        } else if (Long.class.equals(clazz) || long.class.equals(clazz)) {
            return convertLong(o, path);
        } else if (Float.class.equals(clazz) || float.class.equals(clazz)) {
            return convertDouble(o, path).floatValue();
        }
        throw error(path, "Deserializing values to " + clazz.getSimpleName() + " is not supported");
    }

    private static Integer convertInteger(Object o, String path) {
        if (o instanceof Integer) {
            return (Integer) o;
        } else if (o instanceof Long || o instanceof Double) {
            double value = ((Number) o).doubleValue();
            if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
                return ((Number) o).intValue();
            }
            throw error(path, "Numeric value out of 32-bit integer range: " + value
                    + ". Did you mean to use a long or double instead of an int?");
        }
        throw error(path, "Failed to convert a value of type " + o.getClass().getName() + " to int");
    }

    private static Long convertLong(Object o, String path) {
        if (o instanceof Integer) {
            return ((Integer) o).longValue();
        } else if (o instanceof Long) {
            return (Long) o;
        } else if (o instanceof Double) {
            double value = (Double) o;
            if (value >= Long.MIN_VALUE && value <= Long.MAX_VALUE) {
                return (long) value;
            }
            throw error(path, "Numeric value out of 64-bit long range: " + value
                    + ". Did you mean to use a double instead of a long?");
        }
        throw error(path, "Failed to convert a value of type " + o.getClass().getName() + " to long");
    }

    private static Double convertDouble(Object o, String path) {
        if (o instanceof Integer) {
            return ((Integer) o).doubleValue();
        } else if (o instanceof Long) {
            Double value = ((Long) o).doubleValue();
            if (value.longValue() == (Long) o) {
                return value;
            }
            throw error(path, "Loss of precision while converting number to double: " + o
                    + ". Did you mean to use a 64-bit long instead?");
        } else if (o instanceof Double) {
            return (Double) o;
        }
        throw error(path, "Failed to convert a value of type " + o.getClass().getName() + " to double");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object deserializeToEnum(Object o, Class<?> clazz, String path) {
        if (!(o instanceof String)) {
            throw error(path, "Expected a String while deserializing to enum " + clazz + " but got a " + o.getClass());
        }
        String value = (String) o;
        for (Field field : clazz.getFields()) {
            if (field.isEnumConstant() && value.equals(propertyName(field))) {
                value = field.getName();
                break;
            }
        }
        try {
            return Enum.valueOf((Class) clazz, value);
        } catch (IllegalArgumentException e) {
            throw error(path, "Could not find enum value of " + clazz.getName() + " for value \"" + value + "\"");
        }
    }

    private static Object convertBean(Object o, Class<?> clazz, String path) {
        BeanMapper<?> mapper = mappers.get(clazz);
        if (mapper == null) {
            mapper = new BeanMapper<>(clazz);
            mappers.put(clazz, mapper);
        }
        if (!(o instanceof Map)) {
            throw error(path, "Can't convert object of type " + o.getClass().getName() + " to type " + clazz.getName());
        }
        return mapper.deserialize(expectMap(o, path), path);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> expectMap(Object o, String path) {
        if (o instanceof Map) {
            return (Map<String, Object>) o;
        }
        throw error(path, "Expected a Map while deserializing, but got a " + o.getClass());
    }

    private static DatabaseException error(String path, String message) {
        if (!path.isEmpty()) {
            message = message + " (found in field '" + path.substring(1).replace('/', '.') + "')";
        }
        return new DatabaseException(message);
    }

    private static String propertyName(Field field) {
        PropertyName annotation = field.getAnnotation(PropertyName.class);
        return annotation != null ? annotation.value() : field.getName();
    }

    private static String propertyName(Method method) {
        PropertyName annotation = method.getAnnotation(PropertyName.class);
        return annotation != null ? annotation.value() : serializedName(method.getName());
    }

    /** "getShelfId" → "shelfId", "isShow" → "show", "getURL" → "url". */
    private static String serializedName(String methodName) {
        String prefix = methodName.startsWith("get") ? "get"
                : methodName.startsWith("set") ? "set" : methodName.startsWith("is") ? "is" : null;
        if (prefix == null) {
            throw new IllegalArgumentException("Unknown Bean prefix for method: " + methodName);
        }
        char[] chars = methodName.substring(prefix.length()).toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    /** Properties are the public getters and public fields; setters and fields of those names are written. */
    private static final class BeanMapper<T> {
        private final Class<T> clazz;
        private final Constructor<T> constructor;
        private final boolean warnOnUnknownProperties;
        /** Lower-cased name → name, for the case-sensitivity hint. */
        private final Map<String, String> properties = new HashMap<>();
        private final Map<String, Method> setters = new HashMap<>();
        private final Map<String, Field> fields = new HashMap<>();

        BeanMapper(Class<T> clazz) {
            this.clazz = clazz;
            this.warnOnUnknownProperties = !clazz.isAnnotationPresent(IgnoreExtraProperties.class);
            Constructor<T> noArgs;
            try {
                noArgs = clazz.getDeclaredConstructor();
                noArgs.setAccessible(true);
            } catch (NoSuchMethodException e) {
                noArgs = null;
            }
            this.constructor = noArgs;

            // Getters and fields marked @Exclude still count as properties in this stub, unlike
            // the Realtime Database client, which skips them.
            for (Method method : clazz.getMethods()) {
                if (isGetter(method)) {
                    addProperty(propertyName(method));
                }
            }
            for (Field field : clazz.getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    addProperty(propertyName(field));
                }
            }
            Class<?> current = clazz;
            do {
                for (Method method : current.getDeclaredMethods()) {
                    if (isSetter(method)) {
                        String name = propertyName(method);
                        String existing = properties.get(name.toLowerCase(Locale.US));
                        if (existing != null) {
                            if (!existing.equals(name)) {
                                throw new DatabaseException("Found setter on " + current.getName()
                                        + " with invalid case-sensitive name: " + method.getName());
                            }
                            if (!setters.containsKey(name)) {
                                method.setAccessible(true);
                                setters.put(name, method);
                            }
                        }
                    }
                }
                for (Field field : current.getDeclaredFields()) {
                    String name = propertyName(field);
                    if (!Modifier.isStatic(field.getModifiers())
                            && properties.containsKey(name.toLowerCase(Locale.US)) && !fields.containsKey(name)) {
                        field.setAccessible(true);
                        fields.put(name, field);
                    }
                }
                current = current.getSuperclass();
            } while (current != null && !current.equals(Object.class));

            if (properties.isEmpty()) {
                throw new DatabaseException("No properties to serialize found on class " + clazz.getName());
            }
        }

        private void addProperty(String name) {
            String existing = properties.put(name.toLowerCase(Locale.US), name);
            if (existing != null && !name.equals(existing)) {
                throw new DatabaseException("Found two getters or fields with conflicting case sensitivity for property: "
                        + name.toLowerCase(Locale.US));
            }
        }

        private static boolean isGetter(Method method) {
            String name = method.getName();
            return (name.startsWith("get") || name.startsWith("is"))
                    && !method.getDeclaringClass().equals(Object.class)
                    && Modifier.isPublic(method.getModifiers())
                    && !Modifier.isStatic(method.getModifiers())
                    && !method.isBridge()
                    && !method.getReturnType().equals(Void.TYPE)
                    && method.getParameterTypes().length == 0;
        }

        private static boolean isSetter(Method method) {
            return method.getName().startsWith("set")
                    && !method.getDeclaringClass().equals(Object.class)
                    && !Modifier.isStatic(method.getModifiers())
                    && !method.isBridge()
                    && method.getReturnType().equals(Void.TYPE)
                    && method.getParameterTypes().length == 1;
        }

        T deserialize(Map<String, Object> values, String path) {
            if (constructor == null) {
                throw new DatabaseException("Class " + clazz.getName() + " does not define a no-argument constructor."
                        + " If you are using ProGuard, make sure these constructors are not stripped.");
            }
            T instance;
            try {
                instance = constructor.newInstance();
            } catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
                throw new DatabaseException("Could not create an instance of " + clazz.getName(), e);
            }
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                String name = entry.getKey();
                String childPath = path + "/" + name;
                try {
                    if (setters.containsKey(name)) {
                        Method setter = setters.get(name);
                        setter.invoke(instance, deserializeToType(entry.getValue(), setter.getGenericParameterTypes()[0], childPath));
                    } else if (fields.containsKey(name)) {
                        Field field = fields.get(name);
                        field.set(instance, deserializeToType(entry.getValue(), field.getGenericType(), childPath));
                    } else if (warnOnUnknownProperties) {
                        String message = "No setter/field for " + name + " found on class " + clazz.getName();
                        if (properties.containsKey(name.toLowerCase(Locale.US))) {
                            message += " (fields/setters are case sensitive!)";
                        }
                        Log.w(LOG_TAG, message);
                    }
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new DatabaseException("Could not set " + name + " on " + clazz.getName(), e);
                }
            }
            return instance;
        }
    }
}
