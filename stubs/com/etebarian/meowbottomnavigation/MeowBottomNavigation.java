/*
 * Stand-in for the Meow bottom navigation library, which the registry does not serve. Only the
 * members this app calls: a row of the added items' icons; show(id, ...) selects an item and tells
 * the show listener; a tap on an item calls the click listener with it and selects it, a tap on the
 * selected item calls the reselect listener.
 */
package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MeowBottomNavigation extends LinearLayout {

    public static class Model {
        private final int id;
        private final int icon;

        public Model(int id, int icon) {
            this.id = id;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }
    }

    public interface ClickListener {
        void onClickItem(Model item);
    }

    public interface ShowListener {
        void onShowItem(Model item);
    }

    public interface ReselectListener {
        void onReselectItem(Model item);
    }

    private static final int SELECTED_BACKGROUND = Color.parseColor("#004D40");
    private static final int BACKGROUND = Color.parseColor("#00695C");

    private final List<Model> models = new ArrayList<>();
    private final List<ImageView> cells = new ArrayList<>();
    private ClickListener clickListener;
    private ShowListener showListener;
    private ReselectListener reselectListener;
    private int selectedId = -1;

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(BACKGROUND);
    }

    /**
     * Each item is a plain, equal-width icon cell; the library's count badges and curved bar
     * drawing are not imitated.
     */
    public void add(final Model model) {
        ImageView cell = new ImageView(getContext());
        cell.setImageResource(model.icon);
        cell.setScaleType(ImageView.ScaleType.CENTER);
        cell.setOnClickListener(view -> {
            if (model.id == selectedId) {
                if (reselectListener != null) reselectListener.onReselectItem(model);
            } else {
                if (clickListener != null) clickListener.onClickItem(model);
                show(model.id, true);
            }
        });
        addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        models.add(model);
        cells.add(cell);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * enableAnimation is ignored here: the chosen cell just swaps its background colour at once,
     * where the library animates the selected item into its curve.
     */
    public void show(int id, boolean enableAnimation) {
        for (int i = 0; i < models.size(); i++) {
            Model model = models.get(i);
            cells.get(i).setBackgroundColor(model.id == id ? SELECTED_BACKGROUND : BACKGROUND);
            cells.get(i).setSelected(model.id == id);
            if (model.id == id) {
                selectedId = id;
                if (showListener != null) showListener.onShowItem(model);
            }
        }
    }

    public void setOnClickMenuListener(ClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnShowListener(ShowListener listener) {
        this.showListener = listener;
    }

    public void setOnReselectListener(ReselectListener listener) {
        this.reselectListener = listener;
    }
}
