/*
 * The setters only store data, flags and starting positions; show creates the wheels and fills
 * them. fill turns a column's list into labels, and options picks that list using earlier wheels'
 * positions when linkage is on. Turning a wheel refills every later wheel from position 0 when
 * linked. OK calls submit, which reads the positions off the wheels.
 */
package com.melrovan.meeting.views.pickerview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.melrovan.meeting.api.models.objs.CityObj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks one option on each of two or three wheels, such as province, city and district, or bank
 * and card type. With linkage the second wheel lists options2.get(first) and the third
 * options3.get(first).get(second); without it they list options2.get(0) and
 * options3.get(0).get(0). OK reports the positions to the {@link OnOptionsSelectListener}.
 */
public class CityPickerView<T> extends PickerDialog {

    private ArrayList<T> options1 = new ArrayList<>();
    private ArrayList<ArrayList<T>> options2;
    private ArrayList<ArrayList<ArrayList<T>>> options3;
    private boolean linkage;
    /**
     * Per-wheel wrap flags, index 0 to 2, all false by default.
     */
    private final boolean[] cyclic = new boolean[3];
    /**
     * Starting position for each wheel, all 0 by default.
     */
    private final int[] selected = new int[3];
    private NumberPicker[] wheels;
    private OnOptionsSelectListener listener;

    public CityPickerView(Context context) {
        super(context);
    }

    public void setData(ArrayList<T> options1, ArrayList<ArrayList<T>> options2, boolean linkage) {
        setData(options1, options2, null, linkage);
    }

    public void setData(ArrayList<T> options1, ArrayList<ArrayList<T>> options2,
                        ArrayList<ArrayList<ArrayList<T>>> options3, boolean linkage) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.linkage = linkage;
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        cyclic[0] = cyclic1;
        cyclic[1] = cyclic2;
        cyclic[2] = cyclic3;
    }

    public void setSelectedOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout row = newRow();
        // 3 wheels when options3 is set, else 2 when options2 is set, else 1.
        wheels = new NumberPicker[options3 != null ? 3 : options2 != null ? 2 : 1];
        for (int i = 0; i < wheels.length; i++) {
            final int column = i;
            wheels[i] = addWheel(row);
            wheels[i].setOnValueChangedListener((wheel, oldValue, newValue) -> {
                // with linkage the wheels after the turned one list other options and start again
                for (int next = column + 1; linkage && next < wheels.length; next++) {
                    fill(next, 0);
                }
            });
        }
        // Filled in order, so linked wheels read positions already set on earlier ones. setLabels
        // clamps the start, so position 5 with 3 options becomes 2.
        for (int i = 0; i < wheels.length; i++) {
            fill(i, selected[i]);
        }
        showDialog(row, this::submit);
    }

    private void submit() {
        // Nothing is reported when the first list is empty.
        if (listener != null && !options1.isEmpty()) {
            listener.onOptionsSelect(value(0), value(1), value(2));
        }
    }

    private int value(int column) {
        // A wheel that was not created reports 0.
        return column < wheels.length ? wheels[column].getValue() : 0;
    }

    private void fill(int column, int value) {
        List<T> items = options(column);
        // At least one label, so an empty list shows one blank entry and the range becomes 0..0
        // rather than 0..-1.
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            // A CityObj shows its name; other items show String.valueOf.
            labels[i] = item instanceof CityObj ? ((CityObj) item).getName() : String.valueOf(item);
        }
        setLabels(wheels[column], labels, value, cyclic[column]);
    }

    private List<T> options(int column) {
        if (column == 0) {
            return options1;
        }
        int first = linkage ? value(0) : 0;
        // The third wheel uses options3[first][second]. Any missing list or index past the end
        // makes item return null, which becomes an empty list below.
        List<T> list = column == 1 ? item(options2, first) : item(item(options3, first), linkage ? value(1) : 0);
        return list == null ? Collections.<T>emptyList() : list;
    }

    private static <E> E item(List<E> list, int index) {
        // null for a null list or an index at or past its size.
        return list != null && index < list.size() ? list.get(index) : null;
    }
}
