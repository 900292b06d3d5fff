// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl: the data-binding base adapters' mapper.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.databinding.d_2;

import java.util.Collections;
import java.util.List;

/** The base adapters library has no layouts: this mapper knows none and has no dependencies. */
public class DataBinderMapperImpl extends c_2 {

    @Override
    public List<c_2> a() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding b(d_2 component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(d_2 component, View[] views, int layoutId) {
        return null;
    }
}
