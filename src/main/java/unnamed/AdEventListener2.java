/*
 * Callback interface for ad events in which only zza must be implemented; every other method,
 * including the request, response, error and state-change hooks, defaults to doing nothing, so an
 * implementer overrides just the events it handles.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzau;

public interface AdEventListener2
{
    /**
     * As the sole abstract method, this lets a lambda implement the whole interface.
     */
    void zza();

    default void zzb()
    {
    }

    default void zzc()
    {
    }

    default void zzd()
    {
    }

    default void zze()
    {
    }

    default void zzf()
    {
    }

    default void zzg()
    {
    }

    default void zzh()
    {
    }

    default void zzi(int slotId)
    {
    }

    default void zzj()
    {
    }

    default void zzk()
    {
    }

    default void zzl()
    {
    }

    default void zzp()
    {
    }

    default void zzq()
    {
    }

    default void zzr()
    {
    }

    default void zzs()
    {
    }

    default void zzu()
    {
    }

    default void onRequest(zzau request)
    {
    }

    default void onResponse(zzau ad)
    {
    }

    default void onError(AdEventError error)
    {
    }

    default void onChanged(AdEventState from, AdEventState to, int index)
    {
    }
}
