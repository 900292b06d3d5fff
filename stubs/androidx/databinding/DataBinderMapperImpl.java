// Stand-in for androidx.databinding.DataBinderMapperImpl: the merged mapper (MergedDataBinderMapper) that data-binding builds generate per app.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Asks the app's mapper first, then every mapper it depends on (recursively, depth first, each
 * mapper class once), and gives the first non-null binding.
 */
public class DataBinderMapperImpl extends c_2 {

    /** The mappers to ask, in order. */
    private final List<c_2> mMappers = new ArrayList<c_2>();

    /** Classes of the mappers already added, so that a shared dependency is asked only once. */
    private final Set<Class<? extends c_2>> mExistingMappers = new HashSet<Class<? extends c_2>>();

    public DataBinderMapperImpl() {
        addMapper(new com.evlanix.massreadings.DataBinderMapperImpl());
    }

    private void addMapper(c_2 mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            List<c_2> dependencies = mapper.a();
            if (dependencies != null) {
                for (c_2 dependency : dependencies) {
                    addMapper(dependency);
                }
            }
        }
    }

    /** The dependencies are already folded into this mapper, so it reports none of its own. */
    @Override
    public List<c_2> a() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding b(d_2 component, View view, int layoutId) {
        for (c_2 mapper : mMappers) {
            ViewDataBinding binding = mapper.b(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(d_2 component, View[] views, int layoutId) {
        for (c_2 mapper : mMappers) {
            ViewDataBinding binding = mapper.c(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
