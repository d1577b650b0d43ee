package app.json.reflect.types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

//用匿名子类取得泛型类型: new TypeToken<List<X>>() {}.getType()
public abstract class TypeToken<T> {

    private final Type type;

    protected TypeToken() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
