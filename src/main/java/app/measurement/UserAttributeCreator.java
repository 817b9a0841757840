/*
 * Rebuilds a UserAttribute from a parcel by reading headed fields while the position is below the
 * limit returned by b_2.o. Each field is chosen by id, and ids 1 to 8 are passed to the
 * constructor in id order. A field missing from the parcel keeps its default: null for the strings
 * and boxed numbers, zero for the int and long. A repeated id keeps its last value.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import l5.b_2;

public final class UserAttributeCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end=b_2.o(parcel);
        String thirdString=null;
        String firstString=null;
        String secondString=null;
        Double doubleValue=null;
        Long longValue=null;
        Float floatValue=null;
        long longField=0L;
        int intField=0;
        while(parcel.dataPosition()<end)
        {
            int header=parcel.readInt();
            // the low 16 bits of the header carry the field id
            switch((char)header)
            {
                case 1:
                    intField=b_2.k(parcel,header);
                    break;
                case 2:
                    firstString=b_2.d(parcel,header);
                    break;
                case 3:
                    longField=b_2.l(parcel,header);
                    break;
                case 4:
                    int longSize=b_2.m(parcel,header);
                    // A zero size from m yields null rather than 0. Otherwise the size is passed
                    // to p with 8, the byte width of a long, before the read.
                    if(longSize==0)
                    {
                        longValue=null;
                        break;
                    }
                    else
                    {
                        b_2.p(parcel,longSize,8);
                        longValue=Long.valueOf(parcel.readLong());
                    }
                    break;
                case 5:
                    int floatSize=b_2.m(parcel,header);
                    // Same pattern with width 4 for a float.
                    if(floatSize==0)
                    {
                        floatValue=null;
                        break;
                    }
                    else
                    {
                        b_2.p(parcel,floatSize,4);
                        floatValue=Float.valueOf(parcel.readFloat());
                    }
                    break;
                case 6:
                    secondString=b_2.d(parcel,header);
                    break;
                case 7:
                    thirdString=b_2.d(parcel,header);
                    break;
                case 8:
                    int doubleSize=b_2.m(parcel,header);
                    // Same pattern with width 8 for a double.
                    if(doubleSize==0)
                    {
                        doubleValue=null;
                        break;
                    }
                    else
                    {
                        b_2.p(parcel,doubleSize,8);
                        doubleValue=Double.valueOf(parcel.readDouble());
                    }
                    break;
                default:
                    // Ids outside 1 to 8 go to n with their header and store nothing.
                    b_2.n(parcel,header);
                    break;
            }
        }
        b_2.h(parcel,end);
        return new UserAttribute(intField,firstString,longField,longValue,floatValue,secondString,thirdString,doubleValue);
    }

    @Override
    public final Object[] newArray(int i)
    {
        // Returns an array of nulls typed as UserAttribute.
        return new UserAttribute[i];
    }
}
