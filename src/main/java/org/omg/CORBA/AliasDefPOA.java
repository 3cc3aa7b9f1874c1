/*
 * Server-side dispatch for alias definitions in the interface repository. The ORB passes each
 * request's operation name, argument stream and response handler to _invoke. _invoke turns the
 * name into a case number through a static table, reads any arguments, and calls the matching
 * abstract operation, which a subclass implements. It then writes the result into a reply created
 * from the handler. _all_interfaces reports the repository IDs this servant answers to, and the
 * two _this methods wrap the servant as a typed AliasDef reference.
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

public abstract class AliasDefPOA extends Servant implements AliasDefOperations, InvokeHandler {
    /**
     * Maps operation names to case numbers for _invoke. It is filled once in the static block and
     * only read after that, so concurrent requests can share it. Each number must equal a case
     * label in _invoke, or a request runs the wrong operation. Names starting with _get_ and _set_
     * are the wire names for reading and writing IDL attributes.
     */
    private static Map<String, Integer> _methods = new HashMap<>();

    static {
        _methods.put("_get_original_type_def", 0);
        _methods.put("_set_original_type_def", 1);
        _methods.put("_get_id", 2);
        _methods.put("_set_id", 3);
        _methods.put("_get_name", 4);
        _methods.put("_set_name", 5);
        _methods.put("_get_version", 6);
        _methods.put("_set_version", 7);
        _methods.put("_get_defined_in", 8);
        _methods.put("_get_absolute_name", 9);
        _methods.put("_get_containing_repository", 10);
        _methods.put("describe", 11);
        _methods.put("move", 12);
        _methods.put("_get_def_kind", 13);
        _methods.put("destroy", 14);
        _methods.put("_get_type", 15);
    }

    /**
     * Repository IDs returned by _all_interfaces, with the servant's own interface first, followed
     * by the inherited interfaces whose operations appear in the table.
     */
    private static String[] __ids = {
            "IDL:omg.org/CORBA/AliasDef:1.0",
            "IDL:omg.org/CORBA/TypedefDef:1.0",
            "IDL:omg.org/CORBA/Contained:1.0",
            "IDL:omg.org/CORBA/IRObject:1.0",
            "IDL:omg.org/CORBA/IDLType:1.0"
    };

    @Override
    public OutputStream _invoke(String method, InputStream in, ResponseHandler handler) {
        OutputStream out = null;

        // A name that is not in the table, such as "describe_contents", gives null here. It is
        // rejected with BAD_OPERATION before anything is read from the stream.
        Integer index = _methods.get(method);
        if (index == null) {
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }
        switch (index) {
            case 0:  // original_type_def
                org.omg.CORBA.IDLType originalTypeDef = null;
                // Getters call the operation before createReply, so an exception from the
                // implementation propagates before any reply stream exists.
                originalTypeDef = this.original_type_def();
                out = handler.createReply();
                IDLTypeHelper.write(out, originalTypeDef);
                break;

            case 1:  // original_type_def
                // Setters read the new value first, apply it, and return an empty reply.
                org.omg.CORBA.IDLType newOriginalTypeDef = IDLTypeHelper.read(in);
                this.original_type_def(newOriginalTypeDef);
                out = handler.createReply();
                break;

            case 2:  // id
                String id = null;
                id = this.id();
                out = handler.createReply();
                out.write_string(id);
                break;

            case 3:  // id
                String newId = RepositoryIdHelper.read(in);
                this.id(newId);
                out = handler.createReply();
                break;

            case 4:  // name
                String name = null;
                name = this.name();
                out = handler.createReply();
                out.write_string(name);
                break;

            case 5:  // name
                String newName = IdentifierHelper.read(in);
                this.name(newName);
                out = handler.createReply();
                break;

            case 6:  // version
                String version = null;
                version = this.version();
                out = handler.createReply();
                out.write_string(version);
                break;

            case 7:  // version
                String newVersion = VersionSpecHelper.read(in);
                this.version(newVersion);
                out = handler.createReply();
                break;

            case 8:  // defined_in
                org.omg.CORBA.Container definedIn = null;
                definedIn = this.defined_in();
                out = handler.createReply();
                ContainerHelper.write(out, definedIn);
                break;

            case 9:  // absolute_name
                String absoluteName = null;
                absoluteName = this.absolute_name();
                out = handler.createReply();
                out.write_string(absoluteName);
                break;

            case 10:  // containing_repository
                org.omg.CORBA.Repository containingRepository = null;
                containingRepository = this.containing_repository();
                out = handler.createReply();
                RepositoryHelper.write(out, containingRepository);
                break;

            case 11:  // describe
                Description description = null;
                description = this.describe();
                out = handler.createReply();
                DescriptionHelper.write(out, description);
                break;

            case 12:  // move
                // The three arguments are read as container, then name, then version, matching the
                // order the caller wrote them. Any other order would misparse the stream.
                org.omg.CORBA.Container new_container = ContainerHelper.read(in);
                String new_name = IdentifierHelper.read(in);
                String new_version = VersionSpecHelper.read(in);
                this.move(new_container, new_name, new_version);
                out = handler.createReply();
                break;

            case 13:  // def_kind
                org.omg.CORBA.DefinitionKind defKind = null;
                defKind = this.def_kind();
                out = handler.createReply();
                DefinitionKindHelper.write(out, defKind);
                break;

            case 14:  // destroy
                this.destroy();
                out = handler.createReply();
                break;

            case 15:  // type
                org.omg.CORBA.TypeCode type = null;
                type = this.type();
                out = handler.createReply();
                // The TypeCode is written with the stream's own method rather than a helper.
                out.write_TypeCode(type);
                break;

            // Unreachable while every table value has a case. It guards against the table and the
            // switch falling out of step.
            default:
                throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }

        return out;
    }

    @Override
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        // Returns a copy so that a caller cannot change the shared static array.
        return __ids.clone();
    }

    public AliasDef _this() {
        // Narrows the generic reference from _this_object into a typed AliasDef through the
        // helper.
        return AliasDefHelper.narrow(super._this_object());
    }

    /**
     * Same as _this(), but passes an explicit ORB to _this_object.
     */
    public AliasDef _this(ORB orb) {
        return AliasDefHelper.narrow(super._this_object(orb));
    }
}
