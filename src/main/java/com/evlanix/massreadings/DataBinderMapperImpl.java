/*
 * Turns an inflated layout's root view into its generated binding object. A static SparseIntArray
 * maps each of six R.layout ids to a small key. getDataBinder looks up that key, then reads the
 * view's tag to choose between the default and the w600dp binding class for that layout. A
 * registered layout whose view lacks a tag, or whose tag matches neither variant, throws; an
 * unregistered layout id yields null. The array overload never builds a binding, and
 * collectDependencies supplies one more mapper from the base adapters library.
 */
package com.evlanix.massreadings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import databinding.AboutFragmentBindingImpl;
import databinding.AboutFragmentBindingW600dpImpl;
import databinding.FragmentMassBindingImpl;
import databinding.FragmentMassBindingW600dpImpl;
import databinding.FragmentTabsBindingImpl;
import databinding.FragmentTabsBindingW600dpImpl;
import databinding.ReadingFooterBindingImpl;
import databinding.ReadingFooterBindingW600dpImpl;
import databinding.ReadingHeaderBindingImpl;
import databinding.ReadingHeaderBindingW600dpImpl;
import databinding.ReadingItemBindingImpl;
import databinding.ReadingItemBindingW600dpImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These keys must stay positive: SparseIntArray.get returns 0 for an absent id, and getDataBinder treats
     * 0 as unknown.
     */
    private static final int LAYOUT_ABOUTFRAGMENT = 1;
    private static final int LAYOUT_FRAGMENTMASS = 2;
    private static final int LAYOUT_FRAGMENTTABS = 3;
    private static final int LAYOUT_READINGFOOTER = 4;
    private static final int LAYOUT_READINGHEADER = 5;
    private static final int LAYOUT_READINGITEM = 6;

    /**
     * Filled once by the static block below and sized for its six entries. Keys are resource ids
     * and values are the LAYOUT_ constants, so a layout added here also needs a new constant and a
     * matching case in getDataBinder.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_fragment, LAYOUT_ABOUTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mass, LAYOUT_FRAGMENTMASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tabs, LAYOUT_FRAGMENTTABS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_footer, LAYOUT_READINGFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_header, LAYOUT_READINGHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_item, LAYOUT_READINGITEM);
    }

    /**
     * Returns a new one-element list holding a fresh base-adapters mapper on every call; nothing
     * is cached.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. Example: R.layout.fragment_mass maps to key 2; a
     * tag of "layout-w600dp/fragment_mass_0" then returns FragmentMassBindingW600dpImpl, and
     * "layout/fragment_mass_0" returns FragmentMassBindingImpl.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for registered layouts, and a null tag fails before any variant
            // is tried.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares against two fixed strings that differ, so the order of the two
            // checks within a case does not change the result. The literal's equals is used, so a
            // tag that is not a String never matches and reaches the throw.
            switch(localizedLayoutId) {
                case  LAYOUT_ABOUTFRAGMENT: {
                    if("layout/about_fragment_0".equals(tag)) {
                        return new AboutFragmentBindingImpl(bindingComponent, view);
                    }
                    if("layout-w600dp/about_fragment_0".equals(tag)) {
                        return new AboutFragmentBindingW600dpImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMASS: {
                    if("layout-w600dp/fragment_mass_0".equals(tag)) {
                        return new FragmentMassBindingW600dpImpl(bindingComponent, view);
                    }
                    if("layout/fragment_mass_0".equals(tag)) {
                        return new FragmentMassBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mass is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTABS: {
                    if("layout/fragment_tabs_0".equals(tag)) {
                        return new FragmentTabsBindingImpl(bindingComponent, view);
                    }
                    if("layout-w600dp/fragment_tabs_0".equals(tag)) {
                        return new FragmentTabsBindingW600dpImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tabs is invalid. Received: " + tag);
                }
                case  LAYOUT_READINGFOOTER: {
                    if("layout/reading_footer_0".equals(tag)) {
                        return new ReadingFooterBindingImpl(bindingComponent, view);
                    }
                    if("layout-w600dp/reading_footer_0".equals(tag)) {
                        return new ReadingFooterBindingW600dpImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for reading_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_READINGHEADER: {
                    if("layout-w600dp/reading_header_0".equals(tag)) {
                        return new ReadingHeaderBindingW600dpImpl(bindingComponent, view);
                    }
                    if("layout/reading_header_0".equals(tag)) {
                        return new ReadingHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for reading_header is invalid. Received: " + tag);
                }
                case  LAYOUT_READINGITEM: {
                    if("layout-w600dp/reading_item_0".equals(tag)) {
                        // The w600dp tag yields ReadingItemBindingW600dpImpl and the default tag yields ReadingItemBindingImpl.
                        return new ReadingItemBindingW600dpImpl(bindingComponent, view);
                    }
                    if("layout/reading_item_0".equals(tag)) {
                        return new ReadingItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for reading_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup gave 0, because every case of the switch either returns or
        // throws.
        return null;
    }

    /**
     * Overload for a layout with several root views: an empty array returns null before any lookup
     * is made.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a registered layout only the first view's tag is checked for null; no binding is
        // built here, so every path that does not throw ends in null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
