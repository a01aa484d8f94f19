/*
 * Builds a BodySnapshotList bundle from maps of templates and mesh pieces plus a sizes array. Each
 * template becomes an ImageMetadata of id, source and bounds in a new map keyed like templates,
 * while pieces and sizes are shared by reference. The eye, pouch and delspot templates are each
 * bound to the matching piece with Templates.bind and tags 2, 3 and 1. release does its work once,
 * guarded by releaseGuard, releasing every template's layer and then clearing the templates map.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class TemplateSetHolder {

    public final LinkedHashMap shapes;
    public final LinkedHashMap templates;
    public final LinkedHashMap pieces;
    public final int[] sizes;
    public final IncorrectFragmentation releaseGuard;
    public final BodySnapshotList bundle;

    public TemplateSetHolder(LinkedHashMap shapes, LinkedHashMap templates, LinkedHashMap pieces, int[] sizes) {
        this.shapes = shapes;
        this.templates = templates;
        this.pieces = pieces;
        this.sizes = sizes;
        for (ResourceImage it : (Collection<ResourceImage>) templates.values()) {
            int id = it.id;
        }
        // The guard starts unset so the first release proceeds.
        IncorrectFragmentation incorrectFragmentation = new IncorrectFragmentation((byte) 5);
        incorrectFragmentation.flag = false;
        this.releaseGuard = incorrectFragmentation;
        LinkedHashMap linkedHashMap = this.templates;
        // Metadata goes into its own map, so clearing templates in release leaves bundle.metadata
        // intact.
        Map destination = new LinkedHashMap(Assets.mapCapacity(linkedHashMap.size()));
        for (Map.Entry element : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object key = element.getKey();
            ResourceImage it3 = (ResourceImage) element.getValue();
            destination.put(key, new ImageMetadata(it3.id, it3.source, it3.bounds));
        }
        TaggedHolder eyeTemplate = Templates.bind((ResourceImage) Assets.getValue("template/eye", this.templates), (Mesh) Assets.getValue("eye", this.pieces), 2);
        TaggedHolder pouchTemplate = Templates.bind((ResourceImage) Assets.getValue("template/pouch", this.templates), (Mesh) Assets.getValue("pouch", this.pieces), 3);
        TaggedHolder delspotTemplate = Templates.bind((ResourceImage) Assets.getValue("template/delspot", this.templates), (Mesh) Assets.getValue("delspot", this.pieces), 1);
        BodySnapshotList bodySnapshotList = new BodySnapshotList();
        bodySnapshotList.metadata = destination;
        bodySnapshotList.pieces = this.pieces;
        bodySnapshotList.sizes = this.sizes;
        bodySnapshotList.eyeTemplate = eyeTemplate;
        bodySnapshotList.pouchTemplate = pouchTemplate;
        bodySnapshotList.delspotTemplate = delspotTemplate;
        this.bundle = bodySnapshotList;
    }

    public final void release() {
        IncorrectFragmentation incorrectFragmentation = this.releaseGuard;
        // Later calls return here, so no layer is released twice.
        if (incorrectFragmentation.flag) {
            return;
        }
        incorrectFragmentation.flag = true;
        LinkedHashMap templates = this.templates;
        for (ResourceImage it : (Collection<ResourceImage>) templates.values()) {
            // Layers are released before clear, while the values are still reachable from the map.
            it.layer.release();
        }
        templates.clear();
    }

}
