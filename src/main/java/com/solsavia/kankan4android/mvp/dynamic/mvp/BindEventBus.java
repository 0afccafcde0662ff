package com.solsavia.kankan4android.mvp.dynamic.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @desc:绑定EventBus,方便EventBus的使用者集中注册/反注册
 **/
// Target(ElementType.TYPE)表示ElementType为 'class or interface'，即应用于‘类或者接口’之上，记住 Java 中的接口属于一种特殊的类。
// Retention(RetentionPolicy.RUNTIME)，表示注解保留到运行时，便于通过反射读取
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface BindEventBus {
}
