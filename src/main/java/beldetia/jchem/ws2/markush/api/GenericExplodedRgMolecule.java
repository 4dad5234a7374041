/*
 * Holds a scaffold plus an ordered list of R-groups, each carrying its own group id and a list of
 * structures, and a list of RGroupSource entries. transformInto walks the scaffold and then each
 * group's structures in list order, passing every element to a caller-supplied transformer and
 * filling a target object of another element type. Group ids and sources are copied across
 * unchanged. The whole graph is Serializable.
 */
package beldetia.jchem.ws2.markush.api;

import beldetia.jchem.ws2.markush.api.dto.RGroupSource;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

public class GenericExplodedRgMolecule<T extends Serializable> implements Serializable {
    private static final long serialVersionUID = 1L;

    private T scaffold;

    /**
     * groupIndex is the group's position in the rGroups list, while groupId is the id stored on
     * the group itself, so the two can differ.
     */
    public interface RgMoleculeTransformer<U, V> {
        /**
         * @param original original element
         * @param groupId id of group element is in, or null if transforming scaffold.
         * @param groupIndex index of group element is in, or null if transforming scaffold.
         * @param itemIndex index of element inside group, or null if transforming scaffold.
         */
        V transform(U original, Integer groupId, Integer groupIndex, Integer itemIndex);
    }

    public static class GenericRGroup<T> implements Serializable {
        private static final long serialVersionUID = 1L;

        private final int groupId;

        public GenericRGroup(int groupId) {
            this.groupId = groupId;
        }
        
        /**
         * Starts as an empty list, but setStructures may store null, which transformGroup
         * tolerates by producing an empty group.
         */
        private List<T> structures = Lists.newArrayList();
        
        public List<T> getStructures() {
            return structures;
        }
        public void setStructures(List<T> structures) {
            this.structures = structures;
        }

        public int getGroupId() {
            return groupId;
        }
    }

    /**
     * List order defines groupIndex as passed to the transformer.
     */
    private List<GenericRGroup<T>> rGroups = Lists.newArrayList();

    private List<RGroupSource> rGroupSources;

    public T getScaffold() {
        return scaffold;
    }
    public void setScaffold(T scaffold) {
        this.scaffold = scaffold;
    }
    public List<GenericRGroup<T>> getrGroups() {
        return rGroups;
    }
    public void setrGroups(List<GenericRGroup<T>> rGroups) {
        this.rGroups = rGroups;
    }
    /**
     * The target's scaffold is always overwritten, and its sources are replaced with a copy of
     * this object's sources.
     */
    public <V extends Serializable> void transformInto(GenericExplodedRgMolecule<V> target,
            RgMoleculeTransformer<T, V> function) {
        // A null scaffold stays null without calling the transformer, which otherwise receives
        // null for all three indices.
        target.setScaffold(getScaffold() != null ? function.transform(getScaffold(), null, null, null) : null);
        if (getrGroups() != null) {
            // A fresh list replaces the target's groups; when this object's groups are null the
            // target's groups are left as they were.
            target.setrGroups(Lists.newArrayList());
            for (int groupIndex = 0; groupIndex < getrGroups().size(); groupIndex++) {
                GenericRGroup<T> rGroupSource = getrGroups().get(groupIndex);
                target.getrGroups().add(transformGroup(function, groupIndex, rGroupSource));
            }
        }
        target.setRGroupSources(getRGroupSources());
    }

    private <V extends Serializable> GenericRGroup<V> transformGroup(
            RgMoleculeTransformer<T, V> function, int groupIndex,
            GenericRGroup<T> rGroupSource) {
        GenericRGroup<V> rGroup = new GenericRGroup<V>(rGroupSource.getGroupId());
        if (rGroupSource.getStructures() != null) {
            for (int itemIndex = 0; itemIndex < rGroupSource.getStructures().size(); itemIndex++) {
                T itemSource = rGroupSource.getStructures().get(itemIndex);
                V item = function.transform(itemSource, rGroup.getGroupId(), groupIndex, itemIndex);
                // Null results are dropped, so target positions can shift: if item 1 of three maps
                // to null, the former item 2 ends up at index 1.
                if (item != null) {
                    rGroup.getStructures().add(item);
                }
            }
        }
        return rGroup;
    }
    public List<RGroupSource> getRGroupSources() {
        // Never returns null, so transformInto stores an empty list in the target even when this
        // object's sources were null.
        return rGroupSources == null ? ImmutableList.<RGroupSource>of() : ImmutableList.copyOf(rGroupSources);
    }
    
    public void setRGroupSources(List<RGroupSource> rGroupsSources) {
        if (rGroupsSources == null) {
            this.rGroupSources = null;
        } else {
            // Stores a copy, so later changes to the caller's list do not reach this object.
            this.rGroupSources = Lists.newArrayList(rGroupsSources);
        }
    }
    
}
