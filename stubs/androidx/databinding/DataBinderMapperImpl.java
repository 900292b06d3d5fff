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
public class DataBinderMapperImpl extends DataBinderMapper {

    /** The mappers to ask, in order. */
    private final List<DataBinderMapper> mMappers = new ArrayList<DataBinderMapper>();

    /** Classes of the mappers already added, so that a shared dependency is asked only once. */
    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<Class<? extends DataBinderMapper>>();

    public DataBinderMapperImpl() {
        addMapper(new com.evlanix.massreadings.DataBinderMapperImpl());
    }

    private void addMapper(DataBinderMapper mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            List<DataBinderMapper> dependencies = mapper.collectDependencies();
            if (dependencies != null) {
                for (DataBinderMapper dependency : dependencies) {
                    addMapper(dependency);
                }
            }
        }
    }

    /** The dependencies are already folded into this mapper, so it reports none of its own. */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
