/*
 * Server-side dispatch for attribute definitions in the interface repository. _invoke receives an
 * operation name, an argument stream and a response handler, and looks the name up in a static
 * table to get a case number. The chosen case reads any arguments, calls the abstract operation a
 * subclass supplies, and writes the result into a reply from the handler. The table includes the
 * attribute's own type, type_def and mode accessors along with the inherited Contained and
 * IRObject operations. _all_interfaces and the _this methods expose the servant's repository IDs
 * and its typed reference.
 */
package org.omg.CORBA;

import java.util.HashMap;
import java.util.Map;

import org.omg.CORBA.ContainedPackage.Description;
import org.omg.CORBA.ContainedPackage.DescriptionHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class AttributeDefPOA extends Servant implements AttributeDefOperations, InvokeHandler {
    /**
     * Name-to-case table, populated once in the static block and read-only afterwards. These
     * numbers belong to this class alone: "_get_type" is 0 here but 15 in AliasDefPOA. Renumbering
     * an entry without changing its case label would send requests to the wrong operation.
     */
    private static Map<String, Integer> _methods = new HashMap<>();

    static {
        _methods.put("_get_type", 0);
        _methods.put("_get_type_def", 1);
        _methods.put("_set_type_def", 2);
        _methods.put("_get_mode", 3);
        _methods.put("_set_mode", 4);
        _methods.put("_get_id", 5);
        _methods.put("_set_id", 6);
        _methods.put("_get_name", 7);
        _methods.put("_set_name", 8);
        _methods.put("_get_version", 9);
        _methods.put("_set_version", 10);
        _methods.put("_get_defined_in", 11);
        _methods.put("_get_absolute_name", 12);
        _methods.put("_get_containing_repository", 13);
        _methods.put("describe", 14);
        _methods.put("move", 15);
        _methods.put("_get_def_kind", 16);
        _methods.put("destroy", 17);
    }

    /**
     * IDs reported by _all_interfaces. AttributeDef comes first, then the inherited interfaces.
     */
    private static String[] __ids = {
            "IDL:omg.org/CORBA/AttributeDef:1.0",
            "IDL:omg.org/CORBA/Contained:1.0",
            "IDL:omg.org/CORBA/IRObject:1.0"
    };

    @Override
    public OutputStream _invoke(String method, InputStream in, ResponseHandler handler) {
        OutputStream out = null;

        // Unknown operation names produce null and end in BAD_OPERATION, with COMPLETED_MAYBE as
        // the completion status. Nothing is read from the input stream first.
        Integer index = _methods.get(method);
        if (index == null) {
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }

        switch (index) {
            case 0:  // type
                org.omg.CORBA.TypeCode type = null;
                // The implementation runs before createReply, so a thrown exception leaves no
                // half-built reply behind. The TypeCode then goes out through the stream's
                // write_TypeCode.
                type = this.type();
                out = handler.createReply();
                out.write_TypeCode(type);
                break;

            case 1:  // type_def
                org.omg.CORBA.IDLType typeDef = null;
                typeDef = this.type_def();
                out = handler.createReply();
                IDLTypeHelper.write(out, typeDef);
                break;

            case 2:  // type_def
                // Each setter case reads its argument from the request, calls the matching
                // operation, and creates a reply with no body.
                org.omg.CORBA.IDLType newTypeDef = IDLTypeHelper.read(in);
                this.type_def(newTypeDef);
                out = handler.createReply();
                break;

            case 3:  // mode
                org.omg.CORBA.AttributeMode mode = null;
                mode = this.mode();
                out = handler.createReply();
                AttributeModeHelper.write(out, mode);
                break;

            case 4:  // mode
                // The mode travels as an enum and is read and written through AttributeModeHelper
                // in both directions.
                org.omg.CORBA.AttributeMode newMode = AttributeModeHelper.read(in);
                this.mode(newMode);
                out = handler.createReply();
                break;

            case 5:  // id
                String id = null;
                id = this.id();
                out = handler.createReply();
                out.write_string(id);
                break;

            case 6:  // id
                String newId = RepositoryIdHelper.read(in);
                this.id(newId);
                out = handler.createReply();
                break;

            case 7:  // name
                String name = null;
                name = this.name();
                out = handler.createReply();
                out.write_string(name);
                break;

            case 8:  // name
                String newName = IdentifierHelper.read(in);
                this.name(newName);
                out = handler.createReply();
                break;

            case 9:  // version
                String version = null;
                version = this.version();
                out = handler.createReply();
                out.write_string(version);
                break;

            case 10:  // version
                String newVersion = VersionSpecHelper.read(in);
                this.version(newVersion);
                out = handler.createReply();
                break;

            case 11:  // defined_in
                org.omg.CORBA.Container definedIn = null;
                definedIn = this.defined_in();
                out = handler.createReply();
                ContainerHelper.write(out, definedIn);
                break;

            case 12:  // absolute_name
                String absoluteName = null;
                absoluteName = this.absolute_name();
                out = handler.createReply();
                out.write_string(absoluteName);
                break;

            case 13:  // containing_repository
                org.omg.CORBA.Repository containingRepository = null;
                containingRepository = this.containing_repository();
                out = handler.createReply();
                RepositoryHelper.write(out, containingRepository);
                break;

            case 14:  // describe
                Description description = null;
                description = this.describe();
                out = handler.createReply();
                DescriptionHelper.write(out, description);
                break;

            case 15:  // move
                // Reads the target container, new name and new version in the order the caller
                // marshalled them. Swapping these reads would misinterpret the stream.
                org.omg.CORBA.Container new_container = ContainerHelper.read(in);
                String new_name = IdentifierHelper.read(in);
                String new_version = VersionSpecHelper.read(in);
                this.move(new_container, new_name, new_version);
                out = handler.createReply();
                break;

            case 16:  // def_kind
                org.omg.CORBA.DefinitionKind defKind = null;
                defKind = this.def_kind();
                out = handler.createReply();
                DefinitionKindHelper.write(out, defKind);
                break;

            case 17:  // destroy
                // destroy returns nothing, so the reply only signals that the call completed.
                this.destroy();
                out = handler.createReply();
                break;

            // Not reachable while each of the 18 table entries has a case. It stays as a guard in
            // case the table and the switch drift apart.
            default:
                throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }

        return out;
    }

    @Override
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        // Hands out a clone so that callers cannot modify the static ID list.
        return __ids.clone();
    }

    public AttributeDef _this() {
        // Converts the reference from _this_object into a typed AttributeDef through the helper's
        // narrow.
        return AttributeDefHelper.narrow(super._this_object());
    }

    /**
     * Variant of _this() that supplies the ORB to _this_object explicitly.
     */
    public AttributeDef _this(ORB orb) {
        return AttributeDefHelper.narrow(super._this_object(orb));
    }
}
