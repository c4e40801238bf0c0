/* Stand-in for the Universal Tween Engine's TweenAccessor: reads (a = getValues) and writes (b = setValues) a target's values. */
package a.a;

public interface TweenAccessor<T> {
    int a(T target, int tweenType, float[] returnValues);

    void b(T target, int tweenType, float[] newValues);
}
