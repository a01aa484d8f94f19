/*
 * Tracks which photo should be an album's cover, and its timestamp. The type field picks the
 * ordering: 0 uses modification time and any other value uses shooting time. refresh asks the
 * album DAO for the best photo when the album has no thumb yet (id -1) and holds photos, then
 * records whether that result differs from what the album stores. apply writes the recorded pair
 * back only when it differs, and reset clears the fields so the tracker can be reused.
 */
package unnamed;

import com.ralbenex.database.bean.PhotoAlbum;
import com.ralbenex.database.bean.PhotoBean;

public final class AlbumThumbTracker implements AlbumTracker {

	/**
	 * Set by refresh when the found id or time differs from the album's stored pair; apply writes
	 * nothing while this is false.
	 */
	public boolean modified;
	public long maxTime;
	public int thumbId;
    public final byte type;

	public AlbumThumbTracker(byte type) {
		this.type = type;
		// -1 is the "no thumb" marker, the same value refresh looks for on the album.
		maxTime = -1L;
		thumbId = -1;
	}

	@Override
	public final void apply(final CloudPhotoRepository repository, final PhotoAlbum photoAlbum) {
		switch (type) {
			case 0:
				if (modified) {
					photoAlbum.setModificationThumbId(thumbId);
					photoAlbum.setModificationMaxTime(maxTime);
				}
				return;
			default:
				// Shooting values are written only to an album that still has photos; the
				// modification branch has no such check.
				if (modified && photoAlbum.getPhotosCount() != 0) {
					photoAlbum.setShootingThumbId(thumbId);
					photoAlbum.setShootingMaxTime(maxTime);
				}
				return;
		}
	}

	@Override
	public final void refresh(final CloudPhotoRepository cloudPhotoRepository, final PhotoAlbum photoAlbum) {
		PhotoBean bestShot;
		switch (type) {
			case 0:
				// When this guard fails the fields keep whatever an earlier call left, so reset
				// should come before the tracker is used for another album.
				if ((photoAlbum.getModificationThumbId() == -1) && photoAlbum.getPhotosCount() != 0) {

					// An empty album name makes the query run over all photos instead of the
					// photos of this album's uid.
					if (photoAlbum.getAlbumName().length() == 0) {
						bestShot = cloudPhotoRepository.getAlbumDao().findThumbByModificationTime();
					} else {
						bestShot = cloudPhotoRepository.getAlbumDao().findThumbByModificationTime(photoAlbum.getUid());
					}

					if (bestShot != null) {
						maxTime = bestShot.getModificationTime();
						thumbId = bestShot.getUid();
					} else {
						maxTime = -1L;
						thumbId = -1;
					}
					// true ^ x is !x, so modified is false only when both the stored time and the
					// stored id equal the found ones. Example: stored (-1, -1) and no photo found
					// gives (-1, -1), so modified stays false.
					modified = true ^ (photoAlbum.getModificationMaxTime() == maxTime && photoAlbum.getModificationThumbId() == thumbId);
				}
				return;

			default:
				if ((photoAlbum.getShootingThumbId() == -1) && photoAlbum.getPhotosCount() != 0) {
					if (photoAlbum.getAlbumName().length() == 0) {
						bestShot = cloudPhotoRepository.getAlbumDao().findThumbByShootingTime();
					} else {
						bestShot = cloudPhotoRepository.getAlbumDao().findThumbByShootingTime(photoAlbum.getUid());
					}

					if (bestShot != null) {
						maxTime = bestShot.getShootingTime();
						thumbId = bestShot.getUid();
					} else {
						maxTime = -1L;
						thumbId = -1;
					}

					modified = true ^ (photoAlbum.getShootingMaxTime() == maxTime && photoAlbum.getShootingThumbId() == thumbId);
				}
				return;
		}
	}

	@Override
	public final boolean isChanged() {
		// Both branches return the same flag, whatever the type.
		switch (type) {
			case 0:
				return modified;
			default:
				return modified;
		}
	}

	@Override
	public final void reset() {
		switch (type) {
			case 0:
				modified = false;
				maxTime = -1L;
				thumbId = -1;
				return;
			default:
				modified = false;
				maxTime = -1L;
				thumbId = -1;
				return;
		}
	}

}
