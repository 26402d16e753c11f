// Stand-in for Android-PickerView's wheel (com.contrarywind / com.bigkoo.pickerview, not served) used by the app.
package com.contrarywind.adapter;

/** The items a {@link com.contrarywind.view.WheelView} turns through. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
