/*
 * An RxJava 1 Func1 under another name, usable wherever map or flatMap expect one.
 */
package app.functions;

import rx.functions.Func1;

public interface Mapper<T, R> extends Func1<T, R> {
}
